// Stand-in for the page-indicator library's AnimationManager (not served): only its constructor.
package od;

import pd.ValueNotifier;

public class AnimationManager {
    public AnimationManager(vd.IndicatorValues values, ValueNotifier.UpdateListener listener) {
    }
}
