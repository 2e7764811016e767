package gjmm.yicaoting.qidu;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import gjmm.global.comodule.http.RetrofitClient;
import gjmm.global.mami.model2.home.model.HomeModel;
import gjmm.global.mami.model2.home.presenter.HomePresenter;
import gjmm.global.mami.model2.home.view.HomeView;
import gjmm.global.mami.model2.me.activity.LoginCodeActivity;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.LoginModel2;
import gjmm.global.mami.model2.me.presenter.LoginPresenter;
import gjmm.global.mami.model2.me.view.LoginView;

/** Test helper: the backend stand-in with the host setting pointed at it, and a signed-in user. */
final class StandIn {
    private StandIn() {}

    /** A fresh stand-in on a free port; every host that the app names goes to it. */
    static HttpServer start() throws IOException {
        HttpServer server = stub.server.BackendStub.start(0);
        System.setProperty(RetrofitClient.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Runs the steps with the network gone (nothing listens at the host), then points the host at the stand-in again. */
    static void offline(HttpServer server, Runnable steps) {
        System.setProperty(RetrofitClient.HOST_PROPERTY, "http://127.0.0.1:1");
        try {
            steps.run();
        } finally {
            System.setProperty(RetrofitClient.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        }
    }

    static void stop(HttpServer server) {
        System.clearProperty(RetrofitClient.HOST_PROPERTY);
        server.stop(0);
    }

    /** A request straight to the stand-in, as another device sends it (a GET without pairs, else a form POST); its answer as JSON. */
    static JsonObject request(HttpServer server, String path, String... kv) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/" + path).openConnection();
            if (kv.length > 0) {
                StringBuilder body = new StringBuilder();
                for (int i = 0; i < kv.length; i += 2) body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = con.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = con.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in by SMS code; the login screen's own handler stores the session. Returns the token. */
    static String signIn(String mobile) {
        Calls calls = new Calls();
        new HomePresenter(RuntimeEnvironment.getApplication(), calls.view(HomeView.class)).getQTHome("");
        HomeModel home = calls.await("homeData");
        LoginPresenter login = new LoginPresenter(RuntimeEnvironment.getApplication(), calls.view(LoginView.class));
        login.getCode(mobile, home.data.base_str);
        CodeModel sent = calls.await("getCode");
        login.login(mobile, sent.msg.substring(sent.msg.indexOf(':') + 1), "", "");
        LoginModel2 model = calls.await("login");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class).putExtra("phone", mobile);
        Robolectric.buildActivity(LoginCodeActivity.class, intent).setup().get().login(model);
        return model.data.token;
    }
}
