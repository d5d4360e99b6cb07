package com.talsatec.feature.documents.data.network
