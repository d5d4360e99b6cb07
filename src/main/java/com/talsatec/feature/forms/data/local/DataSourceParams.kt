/*
 * Names a data source plus named integer parameters, empty by default.
 */
package com.talsatec.feature.forms.data.local

data class DataSourceParams(val dataSource: String, val params: Map<String, Int> = emptyMap())
