package net.ralmero.platform;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Protocol;

/**
 * Base of the TLS platform helpers: plain JDK behaviour, which the Android and Conscrypt
 * platforms refine.
 */
public class SslPlatform {

    public static boolean isAndroid() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * ALPN names of the given protocols, in order. HTTP/1.0 has no ALPN name and is left out.
     */
    public static List<String> encodeProtocols(List<Protocol> protocols) {
        List<String> names = new ArrayList<>(protocols.size());
        for (Protocol protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) {
                names.add(protocol.toString());
            }
        }
        return names;
    }

    public void configureSocketFactory(SSLSocketFactory socketFactory) {
    }

    public void configureTls(SSLSocket sslSocket, @Nullable String hostname, List<Protocol> protocols) throws IOException {
    }

    @Nullable
    public String selectedProtocol(SSLSocket socket) {
        return null;
    }

    public SSLContext createSslContext() {
        try {
            return SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("No TLS provider", e);
        }
    }
}
