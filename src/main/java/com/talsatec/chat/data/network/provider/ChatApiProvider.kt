package com.talsatec.chat.data.network.provider
