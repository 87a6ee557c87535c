/*
 * Stand-in for AndroidSocketClient: a TCP client on java.net.Socket. connect() opens the connection on a
 * background thread, which then reads what the remote side sends; sendData() writes on a sender thread.
 * Connect, each read and the disconnect are reported to the delegates on the main thread.
 */
package com.vilyever.socketclient;

import android.os.Handler;
import android.os.Looper;

import com.vilyever.socketclient.helper.SocketClientAddress;
import com.vilyever.socketclient.helper.SocketClientDelegate;
import com.vilyever.socketclient.helper.SocketResponsePacket;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class SocketClient {

    public enum State {
        Disconnected, Connecting, Connected
    }

    private final SocketClientAddress address = new SocketClientAddress();
    private final List<SocketClientDelegate> delegates = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService sender = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "SocketClient-sender");
            t.setDaemon(true);
            return t;
        }
    });
    private volatile State state = State.Disconnected;
    private volatile Socket socket;
    private String charsetName = "UTF-8";

    public SocketClientAddress getAddress() {
        return address;
    }

    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }

    public State getState() {
        return state;
    }

    public void registerSocketClientDelegate(SocketClientDelegate delegate) {
        if (!delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public void removeSocketClientDelegate(SocketClientDelegate delegate) {
        delegates.remove(delegate);
    }

    public void connect() {
        if (state != State.Disconnected) {
            return;
        }
        state = State.Connecting;
        final Socket s = new Socket();
        socket = s;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    s.connect(new InetSocketAddress(address.getRemoteIP(), address.getRemotePort()), address.getConnectionTimeout());
                    state = State.Connected;
                    post(null);
                    InputStream in = s.getInputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    // Each read() chunk becomes one packet, however the remote side framed its
                    // messages. The library can split the stream by trailer bytes or lengths set
                    // in its packet helper.
                    while ((n = in.read(buffer)) != -1) {
                        byte[] data = Arrays.copyOf(buffer, n);
                        post(new SocketResponsePacket(data, new String(data, Charset.forName(charsetName))));
                    }
                } catch (IOException e) {
                    // connect failed, or the connection was closed by either side
                }
                close(s);
                if (socket == s) {
                    socket = null;
                    state = State.Disconnected;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (SocketClientDelegate d : new ArrayList<>(delegates)) {
                            d.onDisconnected(SocketClient.this);
                        }
                    }
                });
            }
        }, "SocketClient-reader");
        reader.setDaemon(true);
        reader.start();
    }

    public void disconnect() {
        Socket s = socket;
        if (s != null) {
            close(s);
        }
    }

    /**
     * This returns nothing. In the library, sendData returns the SocketPacket it queued.
     */
    public void sendData(final byte[] data) {
        final Socket s = socket;
        if (s == null || state != State.Connected) {
            return;
        }
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    s.getOutputStream().write(data);
                    s.getOutputStream().flush();
                } catch (IOException e) {
                    close(s);
                }
            }
        });
    }

    /** Reports a connect (packet == null) or a received packet to the delegates on the main thread. */
    private void post(final SocketResponsePacket packet) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (SocketClientDelegate d : new ArrayList<>(delegates)) {
                    if (packet == null) {
                        d.onConnected(SocketClient.this);
                    } else {
                        d.onResponse(SocketClient.this, packet);
                    }
                }
            }
        });
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
