/* Stand-in for the ad SDK's wrapped-object type (no ad service here); nothing calls into it. */
package b.a.b.a.b;

public interface a_2 {
}
