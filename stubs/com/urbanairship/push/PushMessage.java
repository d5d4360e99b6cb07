// Plain stand-in for Urban Airship's PushMessage (not the SDK): the type of the push a PushListener is told of.
package com.urbanairship.push;

public class PushMessage {
}
