/*
 * Plays the Discord client's side of the IPC exchange on a Unix domain socket to check
 * DiscordService. The test first calls startRPC with no listener. It then binds the socket, runs
 * startRPC on another thread, reads the handshake, answers with a READY frame, and checks the
 * SET_ACTIVITY command that follows.
 */
package gg.galrazo.cobblestory.data.service

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import gg.galrazo.cobblestory.ui.theme.resource.StringResource
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.nio.file.Files
import java.nio.file.Path
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class DiscordServiceTest {

    /**
     * This loops because a single read may return fewer bytes than asked; an end of stream (-1)
     * fails the check instead of spinning.
     */
    private fun SocketChannel.readFully(size: Int): ByteBuffer {
        val buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
        while (buffer.hasRemaining()) check(read(buffer) >= 0)
        return buffer.flip()
    }

    private fun SocketChannel.readFrame(): Pair<Int, JsonObject> {
        val header = readFully(8)
        // The buffers are little-endian, as DiscordService writes them: offset 4 gives the payload
        // length, and offset 0 gives the opcode.
        val payload = String(readFully(header.getInt(4)).array())
        return header.getInt(0) to Json.parseToJsonElement(payload).jsonObject
    }

    @Test
    fun presenceIsSetAfterTheHandshakeAndSkippedWithoutDiscord() = runComposeUiTest {
        setContent { StringResource.initStringResources() }
        waitForIdle()
        // The test needs XDG_RUNTIME_DIR set, since Path.of throws on a null first part; it
        // matches the path startRPC picks then. Deleting any leftover file makes the first
        // startRPC fail to connect.
        val socket = Path.of(System.getenv("XDG_RUNTIME_DIR"), "discord-ipc-0")
        Files.deleteIfExists(socket)
        // No client listening: the launcher goes on.
        DiscordService.startRPC()

        ServerSocketChannel.open(StandardProtocolFamily.UNIX).use { server ->
            server.bind(UnixDomainSocketAddress.of(socket))
            // startRPC blocks in its read until READY arrives, so it runs on its own thread while
            // this one plays Discord.
            val launcher = thread { DiscordService.startRPC() }
            server.accept().use { client ->
                val (handshakeOpcode, handshake) = client.readFrame()
                assertEquals(0, handshakeOpcode)
                assertEquals(StringResource.discordApplicationId, handshake["client_id"]!!.jsonPrimitive.content)

                // The READY frame uses opcode 1; startRPC only reads it and discards it before
                // sending its command.
                val ready = """{"cmd":"DISPATCH","evt":"READY"}""".toByteArray()
                client.write(ByteBuffer.allocate(8 + ready.size).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(1).putInt(ready.size).put(ready).flip())

                val (opcode, command) = client.readFrame()
                val args = command["args"]!!.jsonObject
                assertEquals(1, opcode)
                assertEquals("SET_ACTIVITY", command["cmd"]!!.jsonPrimitive.content)
                // Both sides run in one JVM, so the pid sent equals the test's own.
                assertEquals(ProcessHandle.current().pid(), args["pid"]!!.jsonPrimitive.long)
                assertEquals(
                    StringResource.launcherDisplayName,
                    args["activity"]!!.jsonObject["details"]!!.jsonPrimitive.content
                )
                // Waits for startRPC to return after its last write, before the client channel is
                // closed.
                launcher.join()
            }
        }
        // Closes the channel that the successful startRPC left open, and removes the socket file
        // for later runs.
        DiscordService.shutdownRPC()
        Files.deleteIfExists(socket)
    }
}
