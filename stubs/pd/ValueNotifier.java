// Stand-in for the page-indicator library's value notifier (not served): only the listener type.
package pd;

public class ValueNotifier {
    public interface UpdateListener {
    }
}
