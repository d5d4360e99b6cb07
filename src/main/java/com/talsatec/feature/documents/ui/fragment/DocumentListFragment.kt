package com.talsatec.feature.documents.ui.fragment

const val ARG_HAS_TSO_SYNC_FAILURE = "arg_has_tso_sync_failure"
