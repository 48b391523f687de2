// Stand-in for the shop's backend (test-side code, never part of the app): one area's endpoints.
package stubserver;

/**
 * Stand-in for the shop's backend: one area's endpoints. Implement it in a class of your own
 * (MallRoutes, OrderRoutes, ...) and add that class to the list in {@link Router#ALL}.
 */
public interface Routes {

    /** Registers this area's paths: {@code r.on("Api/index/xyz", req -> Reply.ok(...));}. */
    void register(Router r);
}
