package com.talsatec.feature.videos.data.network
