package gg.galrazo.cobblestory.data.service

import gg.galrazo.cobblestory.ui.theme.resource.StringResource
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.io.IOException
import java.net.UnixDomainSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.SocketChannel
import java.nio.file.Path
import java.util.UUID

/**
 * Discord's rich presence over its local IPC socket. A frame is a little-endian int32 opcode, a
 * little-endian int32 length, then that many bytes of UTF-8 JSON.
 */
object DiscordService {

    private var channel: SocketChannel? = null

    fun startRPC() {
        val socket = Path.of(System.getenv("XDG_RUNTIME_DIR") ?: "/tmp", "discord-ipc-0")
        try {
            channel = SocketChannel.open(UnixDomainSocketAddress.of(socket))
            send(0, buildJsonObject {
                put("v", 1)
                put("client_id", StringResource.discordApplicationId)
            })
            // The client answers the handshake with its READY dispatch before it takes commands.
            read()
            send(1, buildJsonObject {
                put("cmd", "SET_ACTIVITY")
                putJsonObject("args") {
                    put("pid", ProcessHandle.current().pid())
                    putJsonObject("activity") { put("details", StringResource.launcherDisplayName) }
                }
                put("nonce", UUID.randomUUID().toString())
            })
        } catch (e: IOException) {
            // No Discord client running: no presence, and the launcher goes on.
            println("Discord indisponible : $e")
            shutdownRPC()
        }
    }

    fun shutdownRPC() {
        channel?.close()
        channel = null
    }

    private fun send(opcode: Int, payload: JsonObject) {
        val bytes = payload.toString().toByteArray()
        val frame = ByteBuffer.allocate(8 + bytes.size).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(opcode).putInt(bytes.size).put(bytes).flip()
        while (frame.hasRemaining()) channel!!.write(frame)
    }

    private fun read() {
        val header = readFully(8).order(ByteOrder.LITTLE_ENDIAN)
        readFully(header.getInt(4))
    }

    private fun readFully(size: Int): ByteBuffer {
        val buffer = ByteBuffer.allocate(size)
        while (buffer.hasRemaining()) {
            if (channel!!.read(buffer) < 0) throw IOException("Discord closed the connection")
        }
        return buffer.flip()
    }
}
