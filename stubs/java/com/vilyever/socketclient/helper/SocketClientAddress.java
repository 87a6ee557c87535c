/* Stand-in for AndroidSocketClient's address settings: remote host, port and connect timeout (ms). */
package com.vilyever.socketclient.helper;

public class SocketClientAddress {
    private String remoteIP;
    private int remotePort;
    private int connectionTimeout = 15 * 1000;

    public void setRemoteIP(String remoteIP) {
        this.remoteIP = remoteIP;
    }

    public String getRemoteIP() {
        return remoteIP;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }
}
