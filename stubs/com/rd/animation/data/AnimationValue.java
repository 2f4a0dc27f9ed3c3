// Stand-in for the page-indicator library's animation value (not served).
package com.rd.animation.data;

public class AnimationValue {
}
