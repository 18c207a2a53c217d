/*
 * Stand-in for the app's native audio engine (libPlayerE), with the device
 * (microphone, speaker) replaced: a take is a real WAV file written to the
 * given fd, playback reads the WAV header.
 *
 * Recording: nStartRecord writes a 44-byte PCM header (16-bit mono) and each
 * nRecordNotify appends a quiet 440 Hz sine covering the video time elapsed
 * since the take started. Playback keeps only state and the file's duration.
 */
#define _XOPEN_SOURCE 700 /* pread, pwrite, ftruncate under -std=c99 */
#include <jni.h>
#include <fcntl.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define HDR 44
#define TONE_HZ 440
#define AMP 1000.0f /* about -30 dBFS */

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* nInit */
static int sample_rate, frames_per_buffer;
static char *cache_path;

/* live mic settings (no device) */
static int effect_type, mic_playing, out_enabled, out_headphones;
static float mic_volume = 1.0f;

/* current take */
static int rec_fd = -1, rec_rate, rec_auto_stop, rec_anchored;
static double rec_start_s;  /* video position (s) of the first sample */
static int64_t rec_samples; /* samples written so far */

/* watch player */
struct player { int64_t duration_ms, pos_ms; int playing; };
static struct player *player;

static jstring env_str(JNIEnv *env, const char *name)
{
    const char *v = getenv(name);
    return (*env)->NewStringUTF(env, v ? v : "");
}

static void put32(unsigned char *p, uint32_t v) { p[0] = v; p[1] = v >> 8; p[2] = v >> 16; p[3] = v >> 24; }
static uint32_t get32(const unsigned char *p) { return p[0] | p[1] << 8 | p[2] << 16 | (uint32_t)p[3] << 24; }

static int write_all(int fd, const void *buf, size_t n)
{
    const char *p = buf;
    while (n > 0) {
        ssize_t w = write(fd, p, n);
        if (w <= 0) return -1;
        p += w; n -= (size_t)w;
    }
    return 0;
}

static void wav_header(unsigned char *h, int rate, uint32_t data_bytes)
{
    memcpy(h, "RIFF", 4); put32(h + 4, 36 + data_bytes);
    memcpy(h + 8, "WAVEfmt ", 8); put32(h + 16, 16);
    h[20] = 1; h[21] = 0; h[22] = 1; h[23] = 0; /* PCM, mono */
    put32(h + 24, rate); put32(h + 28, rate * 2);
    h[32] = 2; h[33] = 0; h[34] = 16; h[35] = 0; /* block align, bits */
    memcpy(h + 36, "data", 4); put32(h + 40, data_bytes);
}

/* parabolic sine approximation, x in [-pi, pi] (no libm needed) */
static float approx_sin(float x)
{
    const float pi = 3.14159265f;
    float y = 4 / pi * x - 4 / (pi * pi) * x * (x < 0 ? -x : x);
    return 0.225f * (y * (y < 0 ? -y : y) - y) + y;
}

/* append n samples of the stand-in microphone */
static void append_samples(int64_t n)
{
    unsigned char buf[8192];
    while (n > 0 && rec_fd >= 0) {
        int k = n > 4096 ? 4096 : (int)n;
        for (int i = 0; i < k; i++) {
            int64_t s = rec_samples + i;
            float t = (float)((s * TONE_HZ) % rec_rate) / rec_rate; /* [0,1) */
            int v = (int)(AMP * approx_sin((t - 0.5f) * 6.2831853f));
            buf[2 * i] = v & 0xff; buf[2 * i + 1] = (v >> 8) & 0xff;
        }
        if (write_all(rec_fd, buf, (size_t)k * 2) < 0) return;
        rec_samples += k; n -= k;
    }
}

/* patch the header sizes, close the fd (we own it), return the take start in ms */
static jlong finish_take(void)
{
    unsigned char h[HDR];
    if (rec_fd < 0) return 0;
    uint32_t bytes = (uint32_t)(rec_samples * 2);
    wav_header(h, rec_rate, bytes);
    if (pwrite(rec_fd, h, HDR, 0) != HDR || ftruncate(rec_fd, HDR + (off_t)bytes) != 0) { /* best effort */ }
    close(rec_fd); rec_fd = -1;
    return rec_anchored ? (jlong)(rec_start_s * 1000.0 + 0.5) : 0;
}

/* ---- App ---- */
JNIEXPORT jstring JNICALL Java_com_garlaza_karaokepro_App_nBaseUrl(JNIEnv *env, jobject o)
{ return env_str(env, "KARAOKE_BASE_URL"); }

JNIEXPORT jstring JNICALL Java_com_garlaza_karaokepro_App_nHotUrl(JNIEnv *env, jobject o)
{ return env_str(env, "KARAOKE_HOT_URL"); }

JNIEXPORT void JNICALL Java_com_garlaza_karaokepro_App_nInit(JNIEnv *env, jobject o,
        jint rate, jint frames, jstring path)
{
    const char *p = path ? (*env)->GetStringUTFChars(env, path, NULL) : NULL;
    pthread_mutex_lock(&lock);
    sample_rate = rate; frames_per_buffer = frames;
    free(cache_path); cache_path = p ? strdup(p) : NULL;
    pthread_mutex_unlock(&lock);
    if (p) (*env)->ReleaseStringUTFChars(env, path, p);
}

/* ---- KaraokeRepository ---- */
JNIEXPORT jstring JNICALL Java_com_garlaza_karaokepro_database_KaraokeRepository_nKhoaS(JNIEnv *env, jobject o)
{ return env_str(env, "KARAOKE_API_KEY"); }

/* ---- PlayActivity ---- */
JNIEXPORT void JNICALL Java_com_garlaza_karaokepro_PlayActivity_nAudioEffect(JNIEnv *env, jobject o, jint t)
{ effect_type = t; }

JNIEXPORT void JNICALL Java_com_garlaza_karaokepro_PlayActivity_nMicPlay(JNIEnv *env, jobject o, jboolean on)
{ mic_playing = on; }

JNIEXPORT void JNICALL Java_com_garlaza_karaokepro_PlayActivity_nMicVolume(JNIEnv *env, jobject o, jfloat v)
{ mic_volume = v; }

JNIEXPORT void JNICALL Java_com_garlaza_karaokepro_PlayActivity_nRecordEnableOutput(JNIEnv *env, jobject o,
        jboolean on, jboolean headphones)
{ out_enabled = on; out_headphones = headphones; }

JNIEXPORT void JNICALL Java_com_garlaza_karaokepro_PlayActivity_nStartRecord(JNIEnv *env, jobject o,
        jboolean monitor, jint fd, jboolean auto_stop)
{
    unsigned char h[HDR];
    pthread_mutex_lock(&lock);
    finish_take(); /* a take still open is closed first */
    rec_rate = sample_rate > 0 ? sample_rate : 44100;
    out_enabled = monitor; rec_auto_stop = auto_stop;
    rec_samples = 0; rec_anchored = 0; rec_start_s = 0;
    rec_fd = fd;
    wav_header(h, rec_rate, 0);
    if (fd < 0 || write_all(fd, h, HDR) < 0) {
        if (fd >= 0) close(fd);
        rec_fd = -1;
    }
    pthread_mutex_unlock(&lock);
}

/* duration: video position in seconds; first: true on the first tick of a take.
   Returns whether the caller keeps syncing, i.e. a take is still open. */
JNIEXPORT jboolean JNICALL Java_com_garlaza_karaokepro_PlayActivity_nRecordNotify(JNIEnv *env, jobject o,
        jfloat duration, jboolean first)
{
    jboolean going;
    pthread_mutex_lock(&lock);
    going = rec_fd >= 0;
    if (going && duration == duration && duration >= 0 && duration < 86400) {
        if (first || !rec_anchored) {
            rec_start_s = duration - (double)rec_samples / rec_rate;
            rec_anchored = 1;
        }
        int64_t want = (int64_t)((duration - rec_start_s) * rec_rate + 0.5);
        if (want - rec_samples > (int64_t)rec_rate * 600) /* at most 10 min per tick */
            want = rec_samples + (int64_t)rec_rate * 600;
        if (want > rec_samples) append_samples(want - rec_samples);
        going = rec_fd >= 0;
    }
    pthread_mutex_unlock(&lock);
    return going;
}

/* Returns the video position (ms) where the take starts: the "seek" put in the file name. */
JNIEXPORT jlong JNICALL Java_com_garlaza_karaokepro_PlayActivity_nStopRecord(JNIEnv *env, jobject o)
{
    pthread_mutex_lock(&lock);
    jlong r = finish_take();
    pthread_mutex_unlock(&lock);
    return r;
}

/* ---- WatchActivity ---- */
JNIEXPORT void JNICALL Java_com_garlaza_karaokepro_WatchActivity_nNewPlayerE(JNIEnv *env, jobject o)
{
    pthread_mutex_lock(&lock);
    free(player); player = calloc(1, sizeof *player);
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_garlaza_karaokepro_WatchActivity_nDeletePlayerE(JNIEnv *env, jobject o)
{
    pthread_mutex_lock(&lock);
    free(player); player = NULL;
    pthread_mutex_unlock(&lock);
}

/* duration in ms from the RIFF/fmt/data chunks, 0 when not a readable PCM WAV */
static int64_t wav_duration_ms(const char *path)
{
    unsigned char b[12];
    uint32_t byte_rate = 0;
    int64_t result = 0;
    int fd = open(path, O_RDONLY);
    if (fd < 0) return 0;
    off_t end = lseek(fd, 0, SEEK_END), pos = 12;
    if (pread(fd, b, 12, 0) == 12 && !memcmp(b, "RIFF", 4) && !memcmp(b + 8, "WAVE", 4)) {
        while (pos + 8 <= end && pread(fd, b, 8, pos) == 8) {
            uint32_t size = get32(b + 4);
            if (!memcmp(b, "fmt ", 4) && size >= 16 && pread(fd, b, 12, pos + 8) == 12) {
                byte_rate = get32(b + 8);
            } else if (!memcmp(b, "data", 4)) {
                int64_t avail = end - (pos + 8);
                int64_t n = size < avail ? size : avail; /* unpatched/short files */
                if (byte_rate) result = n * 1000 / byte_rate;
                break;
            }
            pos += 8 + (off_t)size + (size & 1);
        }
    }
    close(fd);
    return result;
}

JNIEXPORT void JNICALL Java_com_garlaza_karaokepro_WatchActivity_nOpenFile(JNIEnv *env, jobject o, jstring path)
{
    const char *p = path ? (*env)->GetStringUTFChars(env, path, NULL) : NULL;
    int64_t d = p ? wav_duration_ms(p) : 0;
    if (p) (*env)->ReleaseStringUTFChars(env, path, p);
    pthread_mutex_lock(&lock);
    if (player) { player->duration_ms = d; player->pos_ms = 0; player->playing = 0; }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL Java_com_garlaza_karaokepro_WatchActivity_nGetDurationMs(JNIEnv *env, jobject o)
{
    pthread_mutex_lock(&lock);
    jint d = player ? (jint)player->duration_ms : 0;
    pthread_mutex_unlock(&lock);
    return d;
}

JNIEXPORT void JNICALL Java_com_garlaza_karaokepro_WatchActivity_nPlayerPause(JNIEnv *env, jobject o)
{
    pthread_mutex_lock(&lock);
    if (player) player->playing = 0;
    pthread_mutex_unlock(&lock);
}

/* start_ms: clip start in the video; video_s: video position in seconds; offset: ms added
   to the take position; resync: first tick after PLAYING (unused, the position is recomputed
   on every call). Starts the take at the video's position and returns whether it still has to
   be called: true only while the video is before the take's start (the take waits for it);
   once the take plays in step (or has played out, or there is none) the caller only follows
   the video's ticks until a seek or a new offset asks for a resync. */
JNIEXPORT jboolean JNICALL Java_com_garlaza_karaokepro_WatchActivity_nWatchPlay(JNIEnv *env, jobject o,
        jint start_ms, jfloat video_s, jint offset, jboolean resync)
{
    jboolean going = JNI_TRUE;
    pthread_mutex_lock(&lock);
    if (player) {
        player->pos_ms = (int64_t)(video_s * 1000.0f) - start_ms + offset;
        if (player->duration_ms > 0 && player->pos_ms >= player->duration_ms) {
            player->pos_ms = player->duration_ms; player->playing = 0; going = JNI_FALSE;
        } else {
            player->playing = player->pos_ms >= 0 && player->duration_ms > 0;
            going = player->pos_ms < 0 && player->duration_ms > 0;
        }
    }
    pthread_mutex_unlock(&lock);
    return going;
}

/* ---- MainActivity ---- */
JNIEXPORT void JNICALL Java_com_garlaza_karaokepro_MainActivity_nCleanUp(JNIEnv *env, jobject o)
{
    pthread_mutex_lock(&lock);
    finish_take();
    free(player); player = NULL;
    free(cache_path); cache_path = NULL;
    pthread_mutex_unlock(&lock);
}
