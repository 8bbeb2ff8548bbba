/*
 * Stand-in for the ad SDK's load request (ads are not rebuilt here): it carries nothing.
 */
package unnamed;

public class AdLoadRequest {

    public static class Builder {

        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
