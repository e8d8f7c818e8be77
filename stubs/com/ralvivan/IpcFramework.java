// Stand-in for the handheld vendor SDK's IPC channels (not served): channels meet inside this process by name; the device's other processes are not reachable.
package com.ralvivan;

import android.os.RemoteException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

final class IpcFramework {
    private static final Map<String, ServerChannel> SERVERS = new HashMap<>();
    private static final AtomicInteger CLIENT_IDS = new AtomicInteger();

    private IpcFramework() {
    }

    static final class ClientChannel {
        interface ClientListener {
            void onDisconnected();

            byte[] onServerRequest(int cmdId, byte[] attachment);
        }

        private final String name;
        private final ClientListener listener;
        private final int id = CLIENT_IDS.incrementAndGet();
        private ServerChannel server;
        private boolean used;

        private ClientChannel(String name, ClientListener listener) {
            this.name = name;
            this.listener = listener;
        }

        static ClientChannel create(String name, ClientListener listener) {
            return new ClientChannel(name, listener);
        }

        boolean detectServer() {
            synchronized (SERVERS) {
                return SERVERS.containsKey(name);
            }
        }

        synchronized boolean isAttached() {
            return server != null && server.isStarted();
        }

        synchronized boolean isReinitializable() {
            return !used;
        }

        synchronized boolean attach() {
            synchronized (SERVERS) {
                server = SERVERS.get(name);
            }
            used = true;
            if (server == null) return false;
            server.listener.onNewClientAccepted(id);
            return true;
        }

        synchronized void detach() {
            if (server != null) server.listener.onClientLeaving(id);
            server = null;
            listener.onDisconnected();
        }

        byte[] request(int cmdId, byte[] data, int timeoutMs)
                throws RemoteException, IOException, InterruptedException, TimeoutException {
            final ServerChannel s;
            synchronized (this) {
                s = server;
            }
            if (s == null || !s.isStarted()) throw new IOException("not attached to " + name);
            return s.listener.onClientRequest(id, cmdId, data);
        }
    }

    static final class ServerChannel {
        interface ServerListener {
            void onNewClientAccepted(int clientId);

            void onClientLeaving(int clientId);

            byte[] onClientRequest(int clientId, int cmdId, byte[] para);
        }

        private final String name;
        private final ServerListener listener;
        private boolean started;
        private boolean used;

        private ServerChannel(String name, ServerListener listener) {
            this.name = name;
            this.listener = listener;
        }

        static ServerChannel create(String name, ServerListener listener) {
            return new ServerChannel(name, listener);
        }

        synchronized boolean isStarted() {
            return started;
        }

        synchronized boolean isReinitializable() {
            return !used;
        }

        synchronized void start() throws IOException {
            synchronized (SERVERS) {
                if (SERVERS.containsKey(name)) throw new IOException("address in use: " + name);
                SERVERS.put(name, this);
            }
            started = true;
            used = true;
        }

        synchronized void stop() {
            synchronized (SERVERS) {
                SERVERS.remove(name);
            }
            started = false;
        }
    }
}
