// Stand-in for the page-indicator library's indicator attributes (not served): the values and
// the holder of the last animation value.
package td;

public class IndicatorAttributes {
    public vd.IndicatorValues values;
    public final ValueHolder valueHolder = new ValueHolder();

    public static class ValueHolder {
        public qd.AnimationValue value;
    }
}
