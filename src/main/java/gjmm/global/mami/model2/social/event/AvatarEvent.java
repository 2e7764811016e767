/*
 * Carries the login flag and avatar image between the social feed screens.
 */
package gjmm.global.mami.model2.social.event;

public class AvatarEvent {
    public int isLogin;
    public String avatar;
}
