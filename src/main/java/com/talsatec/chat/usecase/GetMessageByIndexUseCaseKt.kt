package com.talsatec.chat.usecase
