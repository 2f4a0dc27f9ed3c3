// Stand-in for the page-indicator library's value notifier (not served): only the listener type.
package com.rd.animation.controller;

public class ValueNotifier {
    public interface UpdateListener {
    }
}
