package com.talsatec.athlete.home.ui.activity
