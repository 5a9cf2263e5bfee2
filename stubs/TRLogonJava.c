/*
 * Stand-in for the native sign-in library TRLogonJava, which can't be had here.
 * Only GetParameter, the one member the project calls: the token is the hex form
 * of the plain query string, and that text is returned ("613d31" gives "a=1").
 * MemAddr is not used.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jstring JNICALL Java_filter_TRLogon_GetParameter(JNIEnv *env, jclass cls, jstring parameter, jstring memAddr)
{
	const char *hex = (*env)->GetStringUTFChars(env, parameter, NULL);
	size_t i, n = strlen(hex) / 2;
	char *text = calloc(n + 1, 1);
	unsigned int c;
	for (i = 0; i < n && sscanf(hex + 2 * i, "%2x", &c) == 1; i++)
		text[i] = (char) c;
	(*env)->ReleaseStringUTFChars(env, parameter, hex);
	jstring result = (*env)->NewStringUTF(env, text);
	free(text);
	return result;
}
