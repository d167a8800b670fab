package io.dcloud.feature.uniapp.bridge;

/**
 * Stand-in for the uni-app runtime's callback into a page's script.
 */
public interface UniJSCallback {
    /**
     * Hands data to the page's script as JSON.
     */
    void invoke(Object data);
}
