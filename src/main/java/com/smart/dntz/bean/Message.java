/*
 * Holds one chat message: its sender, text or media URL, timestamp, voice duration and an optional
 * list of preset questions. The four TYPE_ constants give the int codes 0 to 3 for messageType,
 * but setMessageType accepts any int without checking it against them.
 */
package com.smart.dntz.bean;

import java.util.List;

public class Message {
    // message type
    public static final int TYPE_TEXT = 0;
    /**
     * The codes are plain int constants rather than an enum, so a switch on getMessageType needs a
     * default branch for values outside 0 to 3.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_PRESET_QUESTIONS = 3;

    private List<String> presetQuestions;
    /**
     * Read and written only through getFromType and setFromType; the class has no accessor named
     * after the field.
     */
    private String sender;
    private String mediaUrl;
    private String content;
    private long time;
    /**
     * Defaults to 0, which matches TYPE_TEXT, so a message whose type was never set reads as text.
     */
    private int messageType;
    // 语音时长
    private int voiceDuration;

    public String getContent() {
        return content;
    }

    public String getFromType() {
        return sender;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public int getMessageType() {
        return messageType;
    }

    /**
     * Returns the stored list reference, which is null unless setPresetQuestions was called.
     */
    public List<String> getPresetQuestions() {
        return presetQuestions;
    }

    public long getTime() {
        return time;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromType(String sender) {
        this.sender = sender;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setPresetQuestions(List<String> presetQuestions) {
        this.presetQuestions = presetQuestions;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }
}
