/*	Stand-in for the game's native library (libgame.so): there is no game here. Each function
 * 	notes its name and arguments with android.util.Log (tag "Native"), called through JNI.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void note(JNIEnv *env, const char *format, ...) {
	char text[256];
	va_list arguments;
	va_start(arguments, format);
	vsnprintf(text, sizeof text, format, arguments);
	va_end(arguments);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "Native"), (*env)->NewStringUTF(env, text));
}

#define FUNCTION(name) JNIEXPORT void JNICALL Java_com_velbelia_application_Native_##name

FUNCTION(OnPause)(JNIEnv *env, jclass c) { note(env, "OnPause"); }
FUNCTION(OnResume)(JNIEnv *env, jclass c) { note(env, "OnResume"); }
FUNCTION(OnSurfaceCreated)(JNIEnv *env, jclass c) { note(env, "OnSurfaceCreated"); }
FUNCTION(OnDrawFrame)(JNIEnv *env, jclass c) { note(env, "OnDrawFrame"); }
FUNCTION(OnSurfaceChanged)(JNIEnv *env, jclass c, jint width, jint height) { note(env, "OnSurfaceChanged %d %d", width, height); }
FUNCTION(OnTouch)(JNIEnv *env, jclass c, jint action, jfloat x, jfloat y) { note(env, "OnTouch %d %g %g", action, x, y); }
FUNCTION(OnCoinsReceived)(JNIEnv *env, jclass c, jint coins) { note(env, "OnCoinsReceived %d", coins); }

FUNCTION(OnProductLoaded)(JNIEnv *env, jclass c, jstring id, jstring price) {
	const char *idChars = (*env)->GetStringUTFChars(env, id, NULL);
	const char *priceChars = (*env)->GetStringUTFChars(env, price, NULL);
	note(env, "OnProductLoaded %s %s", idChars, priceChars);
	(*env)->ReleaseStringUTFChars(env, id, idChars);
	(*env)->ReleaseStringUTFChars(env, price, priceChars);
}

FUNCTION(OnProductPurchased)(JNIEnv *env, jclass c, jstring id, jboolean paid) {
	const char *idChars = (*env)->GetStringUTFChars(env, id, NULL);
	note(env, "OnProductPurchased %s %s", idChars, paid ? "true" : "false");
	(*env)->ReleaseStringUTFChars(env, id, idChars);
}
