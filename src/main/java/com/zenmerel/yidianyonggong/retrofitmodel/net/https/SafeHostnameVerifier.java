/*
 * Accepts a TLS hostname only when it exactly equals RetrofitConstant.IP, and then still requires
 * the platform default verifier to match it against the certificate; any other host fails.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.https;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * HostnameVerifier 只接受指定IP的主机
 */
public class SafeHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        if(com.zenmerel.yidianyonggong.retrofitmodel.net.common.RetrofitConstant.IP.equals(hostname)){
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }else{
            return false;
        }
    }
}
