// Stand-in for the page-indicator library's animation value (not served).
package qd;

public class AnimationValue {
}
