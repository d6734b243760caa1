/*
 * Builds the TLS setup for OkHttp. buildSslConfig loads an optional client key store into key
 * managers and optional CA certificates into trust managers, chooses one trust manager,
 * initializes a TLS SSLContext, and returns its socket factory with that trust manager in an
 * SslConfig. With CA certificates, PinnedTrustManager checks a chain against the platform store
 * first and then against the bundled ones; without them, the platform trust manager is used alone.
 * The loader helpers return null on failure, while buildSslConfig rethrows algorithm and key store
 * errors as AssertionError.
 */
package api;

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
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    public static X509TrustManager getTrustManager(TrustManager[]trustManagers){
        return findX509TrustManager(trustManagers);
    }

    /**
     * Returns the first X509TrustManager in the array, or null if there is none.
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }

        return null;
    }

    /**
     * Null or empty caInputStreams make loadTrustManagers return null, which selects the platform
     * store; a null localCert means no client key material is loaded from the app.
     */
    public static SslConfig buildSslConfig(InputStream [] caInputStreams,InputStream localCert,String certPwd){
        SslConfig sslConfig = new SslConfig();
        try {
            TrustManager[] trustManagers = loadTrustManagers(caInputStreams);
            KeyManager[] keyManagers = loadKeyManagers(localCert,certPwd);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager trustManager;
            if (trustManagers != null) {
                trustManager = new PinnedTrustManager(findX509TrustManager(trustManagers));
            } else {
                // no bundled CA certificates: use the platform trust store
                TrustManagerFactory systemFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                systemFactory.init((KeyStore) null);
                trustManager = findX509TrustManager(systemFactory.getTrustManagers());
            }

            // Only the chosen trust manager is installed, so the socket factory and the trust
            // manager returned with it agree, as OkHttp's sslSocketFactory requires. A null
            // SecureRandom selects the default.
            sslContext.init(keyManagers,new TrustManager[]{trustManager},null);
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            sslConfig.socketFactory = socketFactory;
            sslConfig.trustManager = trustManager;
        } catch (NoSuchAlgorithmException e) {
            // AssertionError is unchecked, so HttpClients.getSecureClient, which does not catch
            // it, fails with it.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return sslConfig;
    }

    public static KeyManager[] loadKeyManagers(InputStream certificate,String certificatePwd) {
        KeyManagerFactory keyManagerFactory = null;
        // Both the stream and the password are required; if either is null, the method returns
        // null without an error.
        if (certificate!=null&&certificatePwd!=null)
        try {
            // The store is read in BKS format, and the same password unlocks both the store and
            // its keys.
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(certificate,certificatePwd.toCharArray());
            keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, certificatePwd.toCharArray());
        } catch (KeyStoreException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
            return null;
        } catch (CertificateException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
        if (keyManagerFactory !=null){
            return keyManagerFactory.getKeyManagers();
        }
        return null;
    }

    public static TrustManager[] loadTrustManagers(InputStream... certificates){
        TrustManagerFactory trustManagerFactory = null;
        // Null or zero arguments give a null result, which buildSslConfig treats as "use the
        // platform store".
        if (certificates!=null&&certificates.length>0){
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) creates an empty store to receive the certificates.
                keyStore.load(null);

                int index = 0;
                for (InputStream certificate:certificates){
                    // Aliases are "0", "1" and so on, in argument order.
                    String alias = Integer.toString(index++);
                    keyStore.setCertificateEntry(alias,certificateFactory.generateCertificate(certificate));

                    try {
                        if (certificate!=null){
                            // Each stream is closed after its certificate is read, and errors from
                            // closing are ignored.
                            certificate.close();
                        }
                    } catch (IOException e) {
                    }
                }

                trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // The factory trusts exactly the certificates loaded above.
                trustManagerFactory.init(keyStore);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            } catch (CertificateException e) {
                e.printStackTrace();
                return null;
            } catch (KeyStoreException e) {
                e.printStackTrace();
                return null;
            }  catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
        if (trustManagerFactory != null){
            return trustManagerFactory.getTrustManagers();
        }
        return null;
    }

    /**
     * Accepts a server chain that either the platform store or the given trust manager accepts.
     */
    public static class PinnedTrustManager implements X509TrustManager{
        public X509TrustManager systemTm;
        public X509TrustManager fallbackTm;

        public PinnedTrustManager(X509TrustManager fallbackTrustManager)throws NoSuchAlgorithmException,KeyStoreException{
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with a null KeyStore loads the platform's default trust store.
            tmf.init((KeyStore)null);
            systemTm = getTrustManager(tmf.getTrustManagers());
            fallbackTm = fallbackTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

        }

        /**
         * The chain is rejected only if both checks reject it.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            try {
                // Only a CertificateException from the platform check leads to the fallback, whose
                // own exception then propagates to the caller.
                systemTm.checkServerTrusted(x509Certificates,s);
            } catch (CertificateException e) {
                fallbackTm.checkServerTrusted(x509Certificates,s);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class TrustAllManager implements X509TrustManager{

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Filled by buildSslConfig with a matching socket factory and trust manager, which OkHttp
     * takes together.
     */
    public static class SslConfig{
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    public class AcceptAllHostnameVerifier implements HostnameVerifier{

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }
    }
}
