package com.talsatec.athlete.data.network.integrations
