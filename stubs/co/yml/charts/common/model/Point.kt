// Stand-in for YCharts' Point, written for this app: one chart point, its x and y as floats.
package co.yml.charts.common.model

data class Point(val x: Float, val y: Float)
