// Stand-in routes of the app shell (start, update, pop-ups): the update package that the version
// answer names, and the pop-ups that the home answer carries.
package stub.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stub.server.BackendStub.m;
import static stub.server.BackendStub.s;

final class ShellRoutes {
    /** Users who were shown the home pop-up / the VIP pop-up: each is shown to a user (0: the logged-out visitor) once. */
    final Set<Integer> popUpShown = new HashSet<>(), vipPopupShown = new HashSet<>();

    ShellRoutes(BackendStub b) {
        // The update package: a small apk (zip) served under /media/; the version answer gives its
        // SHA-1 in the form that the app compares (lower-case hex without leading zeros).
        JsonObject version = b.seed.getAsJsonObject("version");
        byte[] apk = apk(s(version, "version_code"));
        b.media.put(s(version, "url"), apk);
        version.addProperty("sha", sha1(apk));

        Function<BackendStub.Req, Object> home = b.routes.get("POST api/enterprise/index/list");
        b.routes.put("POST api/enterprise/index/list", r -> {
            Object answer = home.apply(r);
            @SuppressWarnings("unchecked")
            Map<String, Object> d = (Map<String, Object>) ((Map<String, Object>) answer).get("data");
            BackendStub.User u = r.user();
            JsonObject pop = b.seed.getAsJsonObject("pop_up");
            if (popUpShown.add(u == null ? 0 : u.id)) {
                d.put("pop_up", m("size", s(pop, "size"), "image", r.url(s(pop, "image")),
                        "link", "http://" + r.host + "/page/" + s(pop, "page")));
            }
            d.put("img", u != null && u.isVip == 0 && vipPopupShown.add(u.id) ? r.url(s(b.seed, "vip_popup_img")) : "");
            return answer;
        });
    }

    static byte[] apk(String versionName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"gjmm.yicaoting.qidu\" android:versionName=\"" + versionName + "\"/>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static String sha1(byte[] b) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(b)).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
