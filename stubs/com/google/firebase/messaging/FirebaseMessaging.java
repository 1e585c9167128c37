package com.google.firebase.messaging;

/**
 * Stand-in for Firebase's messaging client, which needs Google's servers; nothing calls its
 * members.
 */
public final class FirebaseMessaging {
}
