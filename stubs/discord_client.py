#!/usr/bin/env python3
"""Stand-in for the local Discord client: listens on its IPC socket discord-ipc-0 (in
$XDG_RUNTIME_DIR, else /tmp), answers each handshake with a READY dispatch and prints every frame
it receives. A frame is a little-endian int32 opcode, a little-endian int32 length, then JSON."""
import json, os, socket, struct, threading

path = os.path.join(os.environ.get("XDG_RUNTIME_DIR") or "/tmp", "discord-ipc-0")


def recv_exactly(conn, size):
    data = b""
    while len(data) < size:
        chunk = conn.recv(size - len(data))
        if not chunk:
            return None
        data += chunk
    return data


def serve(conn):
    with conn:
        while (header := recv_exactly(conn, 8)) is not None:
            opcode, length = struct.unpack("<ii", header)
            payload = json.loads(recv_exactly(conn, length) or b"null")
            print(f"discord stand-in: opcode {opcode}: {json.dumps(payload)}", flush=True)
            if opcode == 0:
                ready = json.dumps({"cmd": "DISPATCH", "evt": "READY", "nonce": None,
                                    "data": {"v": 1, "user": {"id": "0", "username": "stand-in"}}}).encode()
                conn.sendall(struct.pack("<ii", 1, len(ready)) + ready)
        print("discord stand-in: connection closed", flush=True)


if os.path.exists(path):
    os.remove(path)
server = socket.socket(socket.AF_UNIX, socket.SOCK_STREAM)
server.bind(path)
server.listen()
print(f"discord stand-in: listening on {path}", flush=True)
while True:
    threading.Thread(target=serve, args=(server.accept()[0],), daemon=True).start()
