// Stand-in for the page-indicator library's indicator values (not served).
package com.rd.draw.data;

public class IndicatorValues {
}
