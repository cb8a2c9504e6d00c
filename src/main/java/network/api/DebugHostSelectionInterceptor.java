/*
 * Intercepts outgoing requests: when the volatile baseUrl differs from the default base string, it
 * rebuilds the request URL from p_2.i0 applied to the old URL, the default base and baseUrl, and
 * adds a Basic Authorization header built from username and password. While baseUrl still holds
 * the default, the request goes on unchanged. The constructor sets these defaults and hands a
 * SuspendTask bound to this instance to a0_2.x on a newly created scope.
 */
package network.api;

import android.util.Log;

import app.content.flow.DebugSettings;

import app.ui.SuspendTask;

import g0.t_2;

import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.Objects;

import kw.p_2;

import ly.i_2;

import sw.a0_2;
import sw.l0_2;

import tx.m_2;
import tx.n_2;
import tx.o_2;
import tx.v_2;

public final class DebugHostSelectionInterceptor implements o_2 {

    public final DebugSettings debugSettings;
    public final NewsApiConfig apiConfig;
    /**
     * volatile makes a value written on another thread visible to the next call of a; username and
     * password are plain fields.
     */
    public volatile String baseUrl;
    public String username;
    public String password;

    public DebugHostSelectionInterceptor(DebugSettings debugSettings, NewsApiConfig apiConfig) {
        this.debugSettings = debugSettings;
        this.apiConfig = apiConfig;
        this.baseUrl = "https://newsportal.example/api4/";
        zw.e_2 defaultDispatcher = l0_2.a;
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(zw.d_2.B);
        this.username = "";
        this.password = "";
        a0_2.x(scope, null, null, new SuspendTask(this, null, 20), 3);
    }

    @Override
    public final tx.a0_2 a(t_2 chain) {
        n_2 newUrl;
        v_2 request = (v_2) chain.i;
        // getClass() acts as a null check: a null apiConfig throws NullPointerException before the
        // URL is compared.
        this.apiConfig.getClass();
        if (!"https://newsportal.example/api4/".equals(this.baseUrl)) {
            NewsApiConfig config = this.apiConfig;
            String currentBaseUrl = this.baseUrl;
            Log.d("DebugHostSelectionInterceptor", "URL Changed - Do Interception with " + config + ".baseUrl to " + currentBaseUrl);
            try {
                String url = request.a.i;
                this.apiConfig.getClass();
                String replace = p_2.i0(url, "https://newsportal.example/api4/", this.baseUrl);
                m_2 urlBuilder = new m_2();
                urlBuilder.e(null, replace);
                newUrl = urlBuilder.b();
            } catch (Exception exception) {
                // Only URL-parsing failures are absorbed; any other exception is rethrown and
                // fails the call.
                if (!(exception instanceof IllegalArgumentException) && !(exception instanceof URISyntaxException)) {
                    throw exception;
                }
                Log.e("DebugHostSelectionInterceptor", "Error while url replacement: " + exception.getLocalizedMessage());
                // After a failed replacement the original URL is kept, and the Authorization
                // header below is still added.
                newUrl = request.a;
            }
            if (newUrl != null) {
                ay.m_2 builder = request.a();
                builder.B = newUrl;
                String user = this.username;
                String pass = this.password;
                Charset charset = kw.a_2.d;
                // The header value is "Basic " followed by i_2's encoding of "user:pass"; with
                // both fields still empty, this is the encoding of ":".
                builder.L("Authorization", "Basic ".concat(new i_2(Objects.requireNonNull((user + ":" + pass).getBytes(charset))).a()));
                request = new v_2(builder);
            } else {
                j9.p_2.v("Required value was null.");
                return null;
            }
        }
        return chain.f(request);
    }
}
