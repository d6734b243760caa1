/*
 * Builds an SSLSocketFactory and its matching X509TrustManager for HTTPS clients and returns them
 * together in an SslConfig. buildSslConfig loads trust managers from certificate streams and key
 * managers from a BKS store, then initialises a TLS SSLContext with them. When certificates load,
 * the platform trust store checks each server chain first, and the loaded certificates check it
 * only after a rejection; otherwise only the platform store is used. The load helpers print and
 * swallow their errors and return null, which buildSslConfig treats as nothing supplied.
 */
package app.util2;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS证书处理类
 * 用于构建 SSLSocketFactory 及对应的 X509TrustManager
 */
public class SslHelper {

    /**
     * 从 TrustManager 数组中取出 X509TrustManager
     */
    public static X509TrustManager x509ManagerOf(TrustManager[] trustmanagers) {
        return findX509Manager(trustmanagers);
    }


    /**
     * Returns the first X509TrustManager in array order, or null if there is none; a null array
     * throws NullPointerException when its length is read.
     */
    public static X509TrustManager findX509Manager(TrustManager[] trustmanagers) {
        final int length = trustmanagers.length;
        for (int i = 0; i < length; ++i) {
            final TrustManager trustmanager = trustmanagers[i];
            if (trustmanager instanceof X509TrustManager)
                return (X509TrustManager) trustmanager;
        }
        return null;
    }

    /**
     * 使用系统默认证书校验的TrustManager
     */
    public static class NoOpTrustManager implements X509TrustManager {

        /**
         * Builds a new platform trust manager on every call, where a null KeyStore selects the
         * system CA store. Algorithm and key store failures are rethrown as CertificateException,
         * so the check methods keep their declared exception type.
         */
        private X509TrustManager platformManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                X509TrustManager manager = x509ManagerOf(factory.getTrustManagers());
                if (manager == null) throw new CertificateException("No X509TrustManager available");
                return manager;
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                throw new CertificateException(e);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Any of the arguments may be null. A null key manager array makes SSLContext fall back to its
     * default key managers. Algorithm, key management and key store failures become
     * AssertionError, so the caller gets either a filled config or an unchecked error.
     */
    public static SslConfig buildSslConfig(InputStream[] certificates, InputStream bksFile, String password) {
        SslConfig sslConfig = new SslConfig();
        try {
            final TrustManager[] trustManagers = loadTrustManagers(certificates);
            final KeyManager[] keyManagers = loadKeyManagers(bksFile, password);

            final SSLContext sslContext = SSLContext.getInstance("TLS");
            final SSLSocketFactory factory;

            final X509TrustManager trustManager;
            if (trustManagers != null) {
                // The loaded certificates become the second check, used only after the platform
                // store rejects a chain.
                trustManager = new PinnedTrustManager(findX509Manager(trustManagers));
            } else {
                // 没有可用的自定义证书时使用系统默认的证书校验
                TrustManagerFactory systemFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                systemFactory.init((KeyStore) null);
                trustManager = x509ManagerOf(systemFactory.getTrustManagers());
            }

            // The same trustManager goes into both the context and SslConfig, so a client receives
            // a matching pair; the null SecureRandom lets the context choose its own.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            factory = sslContext.getSocketFactory();

            sslConfig.socketFactory = factory;
            sslConfig.trustManager = trustManager;

        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return sslConfig;
    }

    public static KeyManager[] loadKeyManagers(InputStream bksFile, String password) {
        // A client certificate needs both a stream and a password. The same password unlocks the
        // store and its keys, and any failure is printed and gives null, just as a missing store
        // does.
        if (bksFile == null || password == null) return null;
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
            return keyManagers;
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建 TrustManager
     *
     * @param certificates 证书输入流
     * @return 未传入证书或创建失败时为 null
     */
    public static TrustManager[] loadTrustManagers(InputStream... certificates) {
        // A null or empty argument returns null without creating a key store.
        if (certificates != null && certificates.length > 0) {
            try {
                final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                // 创建一个默认类型的KeyStore，存储我们信任的证书
                final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null);
                int index = 0;
                for (InputStream certificate : certificates) {
                    // Aliases are the positions "0", "1" and so on, so entries never collide. Each
                    // stream is closed right after it is parsed, and close errors are ignored. A
                    // stream that fails to parse ends the whole load with null.
                    final String certificateAlias = Integer.toString(index++);
                    keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                    try {
                        if (certificate != null)
                            certificate.close();
                    } catch (IOException e) {
                    }
                }
                final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // This factory trusts exactly the certificates added above, without the system
                // CAs.
                trustManagerFactory.init(keyStore);
                final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                return trustManagers;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static class SslConfig {
        public X509TrustManager trustManager;
        public SSLSocketFactory socketFactory;
    }

    public static class PinnedTrustManager implements X509TrustManager {


        public X509TrustManager systemManager;
        public X509TrustManager fallbackManager;

        /**
         * The platform manager is resolved once here, while NoOpTrustManager resolves one on every
         * check.
         */
        public PinnedTrustManager(X509TrustManager fallbackManager) throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            this.systemManager = x509ManagerOf(factory.getTrustManagers());
            this.fallbackManager = fallbackManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] certificates, String s) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // A chain passes if either manager accepts it. If both reject it, the exception from
            // fallbackManager propagates and the platform one is dropped. For example, a
            // self-signed server certificate that is among the loaded certificates fails the
            // platform check, then passes the fallback.
            try {
                systemManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                fallbackManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }


    /**
     * 使用系统默认主机名校验的 HostnameVerifier
     */
    public class AcceptAllHostnames implements HostnameVerifier {

        @Override
        public boolean verify(String arg0, SSLSession arg1) {
            // Defers to HttpsURLConnection's default verifier, so hostname matching follows that
            // global setting. Because this inner class is non-static, creating one needs an
            // SslHelper instance.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(arg0, arg1);
        }

    }
}
