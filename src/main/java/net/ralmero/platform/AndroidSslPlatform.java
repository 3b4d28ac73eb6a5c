/*
 * Configures TLS sockets through Android's built-in SSLSockets and SSLParameters APIs. It is
 * offered only on Android at SDK level 29 or higher, and only when the Conscrypt SSLParametersImpl
 * class can be loaded. buildIfAvailable is the factory. configureTls turns on session tickets and
 * sets the ALPN protocol names before the handshake, and selectedProtocol reads the negotiated
 * name afterwards.
 */
package net.ralmero.platform;

import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@SuppressLint("NewApi")
class AndroidSslPlatform extends AndroidPlatformBase {

    /**
     * Only the parameters class reaches the base constructor; the other five base arguments are
     * passed as null.
     */
    AndroidSslPlatform(Class<?> sslParametersClass) {
        super(sslParametersClass, null, null, null, null, null);
    }

    public static @Nullable SslPlatform buildIfAvailable() {
        if (!SslPlatform.isAndroid()) {
            return null;
        }

        try {
            // Below SDK level 29 this returns null, the same result as a failed class lookup, so
            // callers cannot tell the two cases apart.
            if (sdkVersion() >= 29) {
                Class<?> sslParametersClass = Class.forName("com.android.org.conscrypt.SSLParametersImpl");
                return new AndroidSslPlatform(sslParametersClass);
            }
            return null;
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    private void enableSessionTickets(SSLSocket sslSocket) {
        // Sockets that SSLSockets does not recognise are left without session tickets instead of
        // failing.
        if (SSLSockets.isSupportedSocket(sslSocket)) {
            SSLSockets.setUseSessionTickets(sslSocket, true);
        }
    }

    @SuppressLint("NewApi")
    @Override
    @IgnoreJRERequirement
    public void configureTls(SSLSocket sslSocket, String hostName, List<Protocol> protocols) throws IOException {
        try {
            enableSessionTickets(sslSocket);

            SSLParameters sslParameters = sslSocket.getSSLParameters();
            String[] protocolNames = encodeProtocols(protocols).toArray(new String[0]);
            sslParameters.setApplicationProtocols(protocolNames);
            
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }

    @Override
    @Nullable
    @IgnoreJRERequirement
    public String selectedProtocol(SSLSocket socket) {
        String applicationProtocol = socket.getApplicationProtocol();
        // An empty string is mapped to null like a missing value, so callers see a single "nothing
        // negotiated" result.
        if (applicationProtocol == null || applicationProtocol.isEmpty()) {
            return null;
        }
        return applicationProtocol;
    }
}
