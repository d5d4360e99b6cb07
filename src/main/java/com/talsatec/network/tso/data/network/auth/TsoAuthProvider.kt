package com.talsatec.network.tso.data.network.auth
