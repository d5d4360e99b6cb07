package com.talsatec.feature.developmentreview.data.local.state
