// Stand-in for the page-indicator library's indicator values (not served).
package vd;

public class IndicatorValues {
}
