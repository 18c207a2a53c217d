package model

import app.history.VideoRecord
import java.util.Date

/** A take's Record row: the video's details, the take's file, length and date, never opened yet. */
fun Recording(
    videoId: String,
    title: String,
    channelTitle: String,
    fileName: String,
    videoDuration: String,
    recordDuration: Int,
    recordDate: Date,
    viewCount: String,
    publishedAt: String,
    lastOpen: Date,
) = VideoRecord(videoId, title, channelTitle, fileName, videoDuration, recordDuration, recordDate, viewCount, publishedAt, lastOpen)
