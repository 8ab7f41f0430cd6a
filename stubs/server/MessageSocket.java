package server;

import static server.BackendServer.n;
import static server.BackendServer.o;
import static server.BackendServer.s;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the backend's message socket, {@code ws://<domain>/ws?uid=<user id>} (the app's SocketUtil): on
 * connect it sends the user each unread message of the backend's state as a system message (type 2); a message
 * stored later for a connected user goes out at once. app/user/xiaoxi_yidu marks them read, so a message goes out
 * once. Frames are {"type","from","name","content","time","msg_id"}, as SocketUtil reads them. The JDK's HTTP
 * server cannot switch protocols, so the app's traffic is pointed at a front port that hands each connection on,
 * by its first request line, to this socket or to the HTTP server.
 */
class MessageSocket extends WebSocketServer {

    private static final Pattern UID = Pattern.compile("[?&]uid=([^&]+)");

    private final BackendServer b;
    private final CountDownLatch started = new CountDownLatch(1);

    MessageSocket(BackendServer b) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.b = b;
    }

    /** Starts on a free port and waits until it listens. */
    void begin() {
        start();
        try {
            started.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the front port on 127.0.0.1 and returns it: requests for /ws go to this socket, the rest to httpPort. */
    int front(int httpPort) throws IOException {
        ServerSocket front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                Socket in;
                try {
                    in = front.accept();
                } catch (IOException e) {
                    return;
                }
                daemon(() -> route(in, httpPort));
            }
        });
        return front.getLocalPort();
    }

    private void route(Socket in, int httpPort) {
        try {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int c = in.getInputStream().read(); c != -1 && c != '\n'; c = in.getInputStream().read()) line.write(c);
            String[] request = line.toString("ISO-8859-1").split(" ");
            String path = request.length > 1 ? request[1].replaceFirst("^\\w+://[^/]*", "") : "";
            Socket out = new Socket(InetAddress.getLoopbackAddress(), path.matches("/ws([?#].*)?") ? getPort() : httpPort);
            line.write('\n');
            out.getOutputStream().write(line.toByteArray());
            daemon(() -> pipe(out, in));
            pipe(in, out);
        } catch (IOException e) {
            close(in);
        }
    }

    /** Copies from one socket to the other until either ends, then closes both. */
    private static void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            for (int n = from.getInputStream().read(buffer); n != -1; n = from.getInputStream().read(buffer)) {
                to.getOutputStream().write(buffer, 0, n);
            }
        } catch (IOException ignored) {
            // one side went away
        }
        close(from);
        close(to);
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "backend-front");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Matcher m = UID.matcher(handshake.getResourceDescriptor());
        if (!m.find()) {
            conn.close();
            return;
        }
        String uid = m.group(1);
        conn.setAttachment(uid);
        synchronized (b) {
            for (JsonObject message : b.filter("messages", x -> s(x, "user_id").equals(uid) && n(x, "read") == 0)) {
                conn.send(frame(message));
            }
        }
    }

    /** Sends a message just stored to its user, where connected. */
    void push(JsonObject message) {
        for (WebSocket conn : getConnections()) {
            if (s(message, "user_id").equals(conn.getAttachment())) {
                conn.send(frame(message));
            }
        }
    }

    private static String frame(JsonObject message) {
        long time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(message, "create_time")).getTime();
        } catch (ParseException e) {
            time = System.currentTimeMillis();
        }
        return o("type", 2, "from", "system", "name", "系统消息", "content", s(message, "text"), "time", time,
                "msg_id", "system" + n(message, "id")).toString();
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            started.countDown();
        }
    }
}
