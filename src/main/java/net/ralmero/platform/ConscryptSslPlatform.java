/*
 * Provides a TLS platform backed by the Conscrypt library. buildIfAvailable creates it only when
 * the Conscrypt class loads and Conscrypt reports itself available. Sockets and socket factories
 * that Conscrypt recognises are configured through its static helpers, and anything else falls
 * back to the SslPlatform base behaviour. createSslContext builds each context from a fresh
 * Conscrypt provider that also supplies the trust manager.
 */
package net.ralmero.platform;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Protocol;

import org.conscrypt.Conscrypt;

public class ConscryptSslPlatform extends SslPlatform {

    private ConscryptSslPlatform() {
    }

    public static ConscryptSslPlatform buildIfAvailable() {
        try {
            // The explicit class lookup turns an absent library into a ClassNotFoundException that
            // is caught here, so the method returns null before Conscrypt.isAvailable is ever
            // reached.
            Class.forName("org.conscrypt.Conscrypt");
            if (Conscrypt.isAvailable()) {
                return new ConscryptSslPlatform();
            }
            return null;
        } catch (ClassNotFoundException ignored) {
            return null;
        }
    }

    private Provider createTrustProvider() {
        return Conscrypt.newProviderBuilder()
                .provideTrustManager().build();
    }

    @Override
    public void configureSocketFactory(SSLSocketFactory socketFactory) {
        if (Conscrypt.isConscrypt(socketFactory)) {
            Conscrypt.setUseEngineSocket(socketFactory, true);
        }
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List<Protocol> protocols) throws IOException {
        if (Conscrypt.isConscrypt(socket)) {
            // Session tickets and the SNI hostname are set only when a hostname is given, while
            // the ALPN protocol names below are set either way.
            if (hostname != null) {
                Conscrypt.setUseSessionTickets(socket, true);
                Conscrypt.setHostname(socket, hostname);
            }

            String[] protocolNames = encodeProtocols(protocols).toArray(new String[0]);

            Conscrypt.setApplicationProtocols(socket, protocolNames);
        } else {
            super.configureTls(socket, hostname, protocols);
        }
    }

    @Override
    public SSLContext createSslContext() {
        try {
            // TLSv1.3 is tried first and plain "TLS" second, each with a newly built provider; if
            // both fail, the IllegalStateException carries the first failure as its cause.
            return SSLContext.getInstance("TLSv1.3", createTrustProvider());
        } catch (NoSuchAlgorithmException e) {
            try {
                return SSLContext.getInstance("TLS", createTrustProvider());
            } catch (NoSuchAlgorithmException exception) {
                throw new IllegalStateException("No TLS provider", e);
            }
        }
    }

    @Override
    public @Nullable String selectedProtocol(SSLSocket socket) {
        if (Conscrypt.isConscrypt(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return super.selectedProtocol(socket);
    }
}
