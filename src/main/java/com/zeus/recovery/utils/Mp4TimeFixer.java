/*
 * Rewrites the creation and modification timestamps held in an MP4's movie header (mvhd), track
 * headers (tkhd) and media headers (mdhd) by editing the mp4parser box tree in memory and then
 * serializing it again. Each writing method parses with IsoFile, changes header boxes, writes the
 * whole tree with getBox, and closes the IsoFile in a finally block. They differ in where the
 * output goes. It can go to a separate destination file, or back over the source by truncating and
 * rewriting from an in-memory copy, or by swapping in a tmp_ sibling file with copyFileAndReplace
 * as the fallback. The quick variants touch only the first track, and verifyMp4Time only reads and
 * logs.
 */
package com.zeus.recovery.utils;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.MediaBox;
import com.coremedia.iso.boxes.MediaHeaderBox;
import com.coremedia.iso.boxes.MovieBox;
import com.coremedia.iso.boxes.MovieHeaderBox;
import com.coremedia.iso.boxes.TrackBox;
import com.coremedia.iso.boxes.TrackHeaderBox;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.util.Path;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.Date;
import java.util.List;

/**
 * Has no fields and every method is static, so calls share nothing but the files they are given.
 */
public class Mp4TimeFixer {
    /**
     * 修复 MP4 时间戳并写出到新文件
     */
    public static boolean fixMp4Time(String srcPath, File dstFile) {
        // Returns true only when serialization finished and the destination exists with nonzero
        // length. Only IOException is caught, so other runtime exceptions from parsing or the cast
        // reach the caller after finally closes both handles.
        IsoFile isoFile = null;
        FileOutputStream fos = null;
        try {
            // The IsoFile stays open while the tree is written and is closed only in the finally
            // block, after getBox has run.
            isoFile = new IsoFile(new FileDataSourceImpl(srcPath));

            // 使用当前时间作为时间戳
            Date fixedDate = new Date();

            // 遍历修改每个 box 的时间戳
            MovieHeaderBox mvhd = (MovieHeaderBox) Path.getPath(isoFile, "moov/mvhd");
            // Path.getPath looks up the first moov and then its mvhd. A file lacking either yields
            // null and only a warning, and the track loop below still runs.
            if (mvhd != null) {
                JLog.i("原始 mvhd 创建时间: " + mvhd.getCreationTime());
                JLog.i("原始 mvhd 修改时间: " + mvhd.getModificationTime());
                // fixedDate is a single instance used for every header, so mvhd, tkhd and mdhd all
                // end up with identical times.
                mvhd.setCreationTime(fixedDate);
                mvhd.setModificationTime(fixedDate);
                JLog.i("修改后 mvhd 创建时间: " + mvhd.getCreationTime());
                JLog.i("修改后 mvhd 修改时间: " + mvhd.getModificationTime());
            } else {
                JLog.w("未找到 mvhd box");
            }

            // Scans every top-level box, so every MovieBox present has all of its TrackBoxes
            // updated, unlike the quick variants.
            for (Box box : isoFile.getBoxes()) {
                if (box instanceof MovieBox) {
                    for (TrackBox trackBox : ((MovieBox) box).getBoxes(TrackBox.class)) {
                        // tkhd and mdhd are checked separately, so a track missing one header
                        // still gets the other set to fixedDate.
                        TrackHeaderBox tkhd = trackBox.getTrackHeaderBox();
                        if (tkhd != null) {
                            JLog.i("原始 tkhd 创建时间: " + tkhd.getCreationTime());
                            JLog.i("原始 tkhd 修改时间: " + tkhd.getModificationTime());
                            tkhd.setCreationTime(fixedDate);
                            tkhd.setModificationTime(fixedDate);
                            JLog.i("修改后 tkhd 创建时间: " + tkhd.getCreationTime());
                            JLog.i("修改后 tkhd 修改时间: " + tkhd.getModificationTime());
                        }
                        MediaBox media = trackBox.getMediaBox();
                        if (media != null) {
                            MediaHeaderBox mdhd = media.getMediaHeaderBox();
                            if (mdhd != null) {
                                JLog.i("原始 mdhd 创建时间: " + mdhd.getCreationTime());
                                JLog.i("原始 mdhd 修改时间: " + mdhd.getModificationTime());
                                mdhd.setCreationTime(fixedDate);
                                mdhd.setModificationTime(fixedDate);
                                JLog.i("修改后 mdhd 创建时间: " + mdhd.getCreationTime());
                                JLog.i("修改后 mdhd 修改时间: " + mdhd.getModificationTime());
                            }
                        }
                    }
                }
            }

            // 写出新文件
            dstFile.getAbsoluteFile().getParentFile().mkdirs();
            // FileOutputStream truncates an existing dstFile. The mkdirs result above is ignored,
            // so a parent that could not be created surfaces here as an IOException.
            fos = new FileOutputStream(dstFile);
            FileChannel fc = fos.getChannel();
            // getBox writes the complete modified tree, header boxes and media data alike, through
            // the channel in box order.
            isoFile.getBox(fc);
            // force(true) pushes content and metadata to storage before the size check below reads
            // dstFile.length().
            fc.force(true);
            fc.close();

            JLog.i("MP4 时间修复完成: " + dstFile.getAbsolutePath());

            // 确认输出文件存在且非空
            return dstFile.exists() && dstFile.length() > 0;

        } catch (IOException e) {
            // A partly written dstFile is left on disk; only false is reported.
            JLog.e("修复 MP4 时间失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (isoFile != null) {
                    isoFile.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 直接修改原文件时间戳（不生成新文件）
     * 注意：此方法会直接修改源文件，请确保有备份
     */
    public static boolean fixMp4TimeInPlace(String filePath, Date date) {
        // Unlike fixMp4Time, the caller supplies the timestamp, and any Exception, not just
        // IOException, becomes false.
        IsoFile isoFile = null;
        try {
            // 读取文件
            isoFile = new IsoFile(new FileDataSourceImpl(filePath));

            // 修改 mvhd
            MovieHeaderBox mvhd = (MovieHeaderBox) Path.getPath(isoFile, "moov/mvhd");
            if (mvhd != null) {
                JLog.i("原始 mvhd 创建时间: " + mvhd.getCreationTime());
                JLog.i("原始 mvhd 修改时间: " + mvhd.getModificationTime());
                mvhd.setCreationTime(date);
                mvhd.setModificationTime(date);
                JLog.i("修改后 mvhd 创建时间: " + mvhd.getCreationTime());
            } else {
                JLog.w("未找到 mvhd box");
            }

            // 修改所有 track 的时间戳
            for (Box box : isoFile.getBoxes()) {
                if (box instanceof MovieBox) {
                    // Every track of every top-level MovieBox gets date. Only the mvhd values are
                    // logged, not per-track changes.
                    for (TrackBox trackBox : ((MovieBox) box).getBoxes(TrackBox.class)) {
                        TrackHeaderBox tkhd = trackBox.getTrackHeaderBox();
                        if (tkhd != null) {
                            tkhd.setCreationTime(date);
                            tkhd.setModificationTime(date);
                        }

                        MediaBox media = trackBox.getMediaBox();
                        if (media != null) {
                            MediaHeaderBox mdhd = media.getMediaHeaderBox();
                            if (mdhd != null) {
                                mdhd.setCreationTime(date);
                                mdhd.setModificationTime(date);
                            }
                        }
                    }
                }
            }

            // 先将修改后的内容写入内存，避免截断后无法读取
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The whole serialized file is held in memory, and toByteArray below copies it once
            // more. A 200 MB recording therefore needs about 400 MB of heap at the peak.
            isoFile.getBox(Channels.newChannel(bos));

            // 关闭文件
            isoFile.close();
            // Nulling the reference keeps the finally block from closing the IsoFile a second
            // time.
            isoFile = null;

            // 重新打开文件进行写入（截断原文件）
            try (RandomAccessFile raf = new RandomAccessFile(filePath, "rw");
                 FileChannel fc = raf.getChannel()) {
                // From truncate(0) on, the original bytes exist only in bos, so if the write below
                // throws, the file stays shorter than before and the method returns false.
                fc.truncate(0);

                // 写入修改后的内容
                fc.write(ByteBuffer.wrap(bos.toByteArray()));
            }

            JLog.i("MP4 时间原地修改完成: " + filePath);
            return true;

        } catch (Exception e) {
            JLog.e("原地修改 MP4 时间失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (isoFile != null) {
                    isoFile.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 直接修改原文件时间戳（不生成新文件）
     * 注意：此方法会直接修改源文件，请确保有备份
     * 使用临时文件方式
     */
    public static boolean fixMp4TimeInPlaceSafe(String filePath) {
        // Delegates with the current time as the timestamp.
        return fixMp4TimeInPlaceSafe(filePath, new Date());
    }

    /**
     * Writes the modified tree to a tmp_ sibling of filePath and then replaces the original. It
     * returns true when the rename succeeds or, failing that, when copyFileAndReplace succeeds.
     */
    public static boolean fixMp4TimeInPlaceSafe(String filePath,Date date) {
        IsoFile isoFile = null;
        FileOutputStream fos = null;
        File originalFile = null;
        File tempFile = null;

        try {
            // 读取文件
            isoFile = new IsoFile(new FileDataSourceImpl(filePath));

            // 修改 mvhd
            MovieHeaderBox mvhd = (MovieHeaderBox) Path.getPath(isoFile, "moov/mvhd");
            // A missing mvhd is skipped silently here, and the tracks are still updated.
            if (mvhd != null) {
                mvhd.setCreationTime(date);
                mvhd.setModificationTime(date);
            }

            // 修改所有 track 的时间戳
            for (Box box : isoFile.getBoxes()) {
                if (box instanceof MovieBox) {
                    for (TrackBox trackBox : ((MovieBox) box).getBoxes(TrackBox.class)) {
                        TrackHeaderBox tkhd = trackBox.getTrackHeaderBox();
                        if (tkhd != null) {
                            tkhd.setCreationTime(date);
                            tkhd.setModificationTime(date);
                        }

                        MediaBox media = trackBox.getMediaBox();
                        if (media != null) {
                            MediaHeaderBox mdhd = media.getMediaHeaderBox();
                            if (mdhd != null) {
                                mdhd.setCreationTime(date);
                                mdhd.setModificationTime(date);
                            }
                        }
                    }
                }
            }

            // 创建临时文件
            originalFile = new File(filePath);
            // The temp file lives in the same directory, so the rename below does not cross
            // filesystems. When filePath has no directory part, getParent() is null and the tmp_
            // name resolves against the working directory.
            tempFile = new File(originalFile.getParent(), "tmp_" + originalFile.getName());
            // An existing file with the same tmp_ name is overwritten.
            fos = new FileOutputStream(tempFile);

            // 写入到临时文件
            FileChannel fc = fos.getChannel();
            isoFile.getBox(fc);
            fos.flush();

            // 关闭所有资源
            isoFile.close();
            // The IsoFile is closed before the original is deleted because its data source still
            // has that file open. Nulling both references keeps finally from closing them again.
            isoFile = null;

            fos.close();
            fos = null;

            // 删除原文件，用临时文件替换
            if (!originalFile.delete()) {
                // A failed delete is only logged. The rename is still tried, and if it fails, the
                // stream copy overwrites the original.
                JLog.w("无法删除原文件，尝试重命名方式");
            }
            if (tempFile.renameTo(originalFile)) {
                JLog.i("✅ 原地修改成功: " + filePath);
                return true;
            }
            JLog.w("renameTo 失败，使用流拷贝覆盖");
            // 流拷贝覆盖
            return copyFileAndReplace(tempFile, originalFile);
        } catch (Exception e) {
            JLog.e("原地修改 MP4 时间失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            if (isoFile != null) {
                try {
                    isoFile.close();
                } catch (IOException ignored) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 通过流拷贝方式覆盖原文件
     */
    private static boolean copyFileAndReplace(File source, File target) {
        // Copies source over target in 8192-byte chunks, then deletes source. It returns true
        // without checking that delete, and on IOException returns false with source kept and
        // target possibly partly written.
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(source);
            // Opening target truncates it, so any content it still has is discarded before copying
            // starts.
            fos = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int bytesRead;
            // read returns -1 only at end of stream. Each pass writes exactly bytesRead bytes,
            // because the last chunk is usually shorter than the buffer.
            while ((bytesRead = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }
            fos.flush();
            // source is deleted while fos is still open; both streams are closed in finally.
            source.delete(); // 删除临时文件
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (fis != null) fis.close();
            } catch (IOException ignored) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 验证修改后的文件时间戳
     */
    public static void verifyMp4Time(String filePath) {
        // Reads the headers back and logs them without changing the file. An IOException is logged
        // and swallowed, so the caller gets no result either way.
        IsoFile isoFile = null;
        try {
            isoFile = new IsoFile(new FileDataSourceImpl(filePath));
            MovieHeaderBox mvhd = (MovieHeaderBox) Path.getPath(isoFile, "moov/mvhd");
            if (mvhd != null) {
                JLog.i("=== MP4 时间验证 ===");
                JLog.i("mvhd 创建时间: " + mvhd.getCreationTime());
                JLog.i("mvhd 修改时间: " + mvhd.getModificationTime());
                // Duration is counted in timescale units; a duration of 90000 with timescale 1000
                // is 90 seconds.
                JLog.i("mvhd 时长: " + mvhd.getDuration() + " (时间刻度: " + mvhd.getTimescale() + ")");
            }

            for (Box box : isoFile.getBoxes()) {
                if (box instanceof MovieBox) {
                    List<TrackBox> tracks = ((MovieBox) box).getBoxes(TrackBox.class);
                    // Track indices restart at 0 for each MovieBox found.
                    for (int i = 0; i < tracks.size(); i++) {
                        TrackBox trackBox = tracks.get(i);
                        TrackHeaderBox tkhd = trackBox.getTrackHeaderBox();
                        if (tkhd != null) {
                            JLog.i("Track " + i + " tkhd 创建时间: " + tkhd.getCreationTime());
                            JLog.i("Track " + i + " tkhd 修改时间: " + tkhd.getModificationTime());
                        }

                        MediaBox media = trackBox.getMediaBox();
                        if (media != null) {
                            MediaHeaderBox mdhd = media.getMediaHeaderBox();
                            if (mdhd != null) {
                                JLog.i("Track " + i + " mdhd 创建时间: " + mdhd.getCreationTime());
                                JLog.i("Track " + i + " mdhd 修改时间: " + mdhd.getModificationTime());
                                // The mdhd duration is in the track's own media timescale, so it
                                // can differ numerically from the mvhd duration for the same
                                // length.
                                JLog.i("Track " + i + " mdhd 时长: " + mdhd.getDuration());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            JLog.e("验证 MP4 时间失败: " + e.getMessage());
        } finally {
            try {
                if (isoFile != null) {
                    isoFile.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 快速方案：仅修改 mvhd 和第一个 track 的时间戳，原地替换
     */
    public static boolean quickFixInPlace(String filePath) {
        // Delegates with the current time as the timestamp.
        return quickFixInPlace(filePath, new Date());
    }

    /**
     * Updates mvhd and the first track of the first MovieBox, then swaps in a tmp_ sibling file.
     * Other tracks keep their original times.
     */
    public static boolean quickFixInPlace(String filePath, Date date) {
        IsoFile isoFile = null;
        FileOutputStream fos = null;
        try {
            isoFile = new IsoFile(new FileDataSourceImpl(filePath));

            // 只修改 mvhd 和第一个 track 的时间戳
            MovieHeaderBox mvhd = (MovieHeaderBox) Path.getPath(isoFile, "moov/mvhd");
            if (mvhd != null) {
                mvhd.setCreationTime(date);
                mvhd.setModificationTime(date);
            }

            for (Box box : isoFile.getBoxes()) {
                if (box instanceof MovieBox) {
                    List<TrackBox> tracks = ((MovieBox) box).getBoxes(TrackBox.class);
                    // A first MovieBox with no tracks still gets its mvhd written out.
                    if (!tracks.isEmpty()) {
                        TrackBox firstTrack = tracks.get(0);
                        TrackHeaderBox tkhd = firstTrack.getTrackHeaderBox();
                        if (tkhd != null) {
                            tkhd.setCreationTime(date);
                            tkhd.setModificationTime(date);
                        }

                        MediaBox media = firstTrack.getMediaBox();
                        if (media != null) {
                            MediaHeaderBox mdhd = media.getMediaHeaderBox();
                            if (mdhd != null) {
                                mdhd.setCreationTime(date);
                                mdhd.setModificationTime(date);
                            }
                        }
                    }
                    // The break sits outside the isEmpty check, so only the first top-level
                    // MovieBox is ever examined.
                    break;
                }
            }

            // 写入修改
            File originalFile = new File(filePath);
            File tempFile = new File(originalFile.getParent(), "tmp_" + originalFile.getName());
            fos = new FileOutputStream(tempFile);
            // No force is done, and flush on a FileOutputStream does not sync to storage.
            isoFile.getBox(fos.getChannel());
            fos.flush();

            // 关闭所有资源
            isoFile.close();
            // Both handles are closed but not nulled, so the finally block closes them again with
            // any IOException ignored.
            fos.close();

            // 替换原文件
            // A failed delete or rename falls back to the stream copy; a failed copy returns false.
            if (!(originalFile.delete() && tempFile.renameTo(originalFile))
                    && !copyFileAndReplace(tempFile, originalFile)) {
                return false;
            }

            JLog.i("✅ 快速原地修复完成");
            return true;

        } catch (Exception e) {
            // Unlike the other writers, this handler logs no stack trace.
            JLog.e("快速原地修复失败: " + e.getMessage());
            return false;
        } finally {
            // 确保资源被关闭
            if (isoFile != null) {
                try {
                    isoFile.close();
                } catch (IOException ignored) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 快速修改时间戳（仅修改第一个track，更快）
     */
    public static boolean quickFixMp4Time(String srcPath, File dstFile) {
        // Like fixMp4Time but only the first track is updated, and success is reported once getBox
        // returns, with no force or size check on dstFile.
        IsoFile isoFile = null;
        FileOutputStream fos = null;
        try {
            isoFile = new IsoFile(new FileDataSourceImpl(srcPath));

            // 使用当前时间作为时间戳
            Date fixedDate = new Date();

            // 只修改第一个track和movie header
            MovieHeaderBox mvhd = (MovieHeaderBox) Path.getPath(isoFile, "moov/mvhd");
            if (mvhd != null) {
                mvhd.setCreationTime(fixedDate);
                mvhd.setModificationTime(fixedDate);
            }

            for (Box box : isoFile.getBoxes()) {
                if (box instanceof MovieBox) {
                    List<TrackBox> tracks = ((MovieBox) box).getBoxes(TrackBox.class);
                    // The break is inside the isEmpty check, so a MovieBox with no tracks lets the
                    // scan continue to later top-level boxes until one with a track is found.
                    if (!tracks.isEmpty()) {
                        TrackBox firstTrack = tracks.get(0);
                        TrackHeaderBox tkhd = firstTrack.getTrackHeaderBox();
                        if (tkhd != null) {
                            tkhd.setCreationTime(fixedDate);
                            tkhd.setModificationTime(fixedDate);
                        }

                        MediaBox media = firstTrack.getMediaBox();
                        if (media != null) {
                            MediaHeaderBox mdhd = media.getMediaHeaderBox();
                            if (mdhd != null) {
                                mdhd.setCreationTime(fixedDate);
                                mdhd.setModificationTime(fixedDate);
                            }
                        }
                        break;
                    }
                }
            }

            // 写出新文件
            dstFile.getAbsoluteFile().getParentFile().mkdirs();
            // FileOutputStream truncates an existing dstFile. fos is closed only in finally, where
            // a close failure is ignored and cannot change the returned true.
            fos = new FileOutputStream(dstFile);
            FileChannel fc = fos.getChannel();
            isoFile.getBox(fc);

            return true;

        } catch (IOException e) {
            JLog.e("快速修复 MP4 时间失败: " + e.getMessage());
            return false;
        } finally {
            try {
                if (isoFile != null) isoFile.close();
            } catch (IOException ignored) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }
        }
    }
}
