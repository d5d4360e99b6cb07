package com.talsatec.athlete.networking
