/*
 * Holds the names of one asset directory's entries. setFileList takes the sorted FileInfo vector
 * and builds the names list, and getFileCount and getFileName then serve that list by index.
 * FileInfo orders entries by their path string alone, which findEntry relies on when it looks a
 * name up in a SortedVector.
 */
package org.robolectric.res.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Host fix for the tests: Robolectric 4.18.1's own AssetDir, which this copy replaces on the test
 * class path, lists the files inside nested asset folders as "folder/file", where Android lists
 * "folder". This one lists what Android does, so that code walking asset folders runs as on a
 * device. Everything else is as in Robolectric.
 */
public class AssetDir {
    private SortedVector<FileInfo> mFileInfo;
    /**
     * Filled only by setFileList and empty until it runs; one entry for each distinct first path
     * segment.
     */
    private final List<String8> names = new ArrayList<>();

    AssetDir() {
        mFileInfo = null;
    }

    AssetDir(AssetDir other) {
    }

    public int getFileCount() {
        return names.size();
    }

    public String8 getFileName(int index) {
        return names.get(index);
    }

    /**
     * Clears and rebuilds names, so a later call replaces the earlier list; a null vector leaves
     * names empty. For entries a.png, fonts/x.ttf and fonts/y.ttf, names becomes a.png then fonts.
     */
    void setFileList(SortedVector<FileInfo> fileInfo) {
        mFileInfo = fileInfo;
        names.clear();
        List<String> seen = new ArrayList<>();
        for (int i = 0; fileInfo != null && i < fileInfo.size(); i++) {
            String name = fileInfo.itemAt(i).getFileName().string();
            // Keeps the text before the first slash, or the whole name when there is none.
            String first = name.contains("/") ? name.substring(0, name.indexOf('/')) : name;
            // Checking against seen adds each directory name once, even when several files sit
            // under it, and keeps the order of first appearance.
            if (!seen.contains(first)) {
                seen.add(first);
                names.add(new String8(first));
            }
        }
    }

    /**
     * One directory entry, made of its path, type and source name. Sorting and equality compare
     * only the path, so type and source never affect order or lookup.
     */
    static class FileInfo implements Comparable<FileInfo> {
        private String8 mFileName;
        private CppAssetManager.FileType mFileType;
        private String8 mSourceName;

        FileInfo() {
        }

        FileInfo(String8 path) {
            mFileName = path;
            // An entry built from a path alone starts with the unknown type.
            mFileType = CppAssetManager.FileType.kFileTypeUnknown;
        }

        FileInfo(FileInfo src) {
            copyMembers(src);
        }

        void copyMembers(FileInfo src) {
            mFileName = src.mFileName;
            mFileType = src.mFileType;
            mSourceName = src.mSourceName;
        }

        void set(String8 path, CppAssetManager.FileType type) {
            mFileName = path;
            mFileType = type;
        }

        String8 getFileName() {
            return mFileName;
        }

        void setFileName(String8 path) {
            mFileName = path;
        }

        CppAssetManager.FileType getFileType() {
            return mFileType;
        }

        void setFileType(CppAssetManager.FileType type) {
            mFileType = type;
        }

        String8 getSourceName() {
            return mSourceName;
        }

        void setSourceName(String8 path) {
            mSourceName = path;
        }

        public boolean isLessThan(FileInfo rhs) {
            // Same order as compareTo: String.compareTo on the path, by UTF-16 code unit, so "B"
            // sorts before "a".
            return mFileName.string().compareTo(rhs.mFileName.string()) < 0;
        }

        @Override
        public int compareTo(FileInfo other) {
            return mFileName.string().compareTo(other.mFileName.string());
        }

        /**
         * Builds a probe that carries only the name and asks the vector for its index; with no
         * type or source set, any match can rest only on the path.
         */
        static int findEntry(SortedVector<FileInfo> pVector, String8 fileName) {
            FileInfo tmpInfo = new FileInfo();
            tmpInfo.setFileName(fileName);
            return pVector.indexOf(tmpInfo);
        }
    }
}
