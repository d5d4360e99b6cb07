package com.talsatec.network.calendar.data.tso.network
