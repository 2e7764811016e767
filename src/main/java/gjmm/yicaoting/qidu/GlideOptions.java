package gjmm.yicaoting.qidu;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type that GlideRequests stores (Glide's generated API, written by hand with only
 * what GlideRequests uses).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
