package com.talsatec.feature.sharing.data.network
