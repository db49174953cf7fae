package BrivoLin.Enum;

/**
 * Info, Warn and Error match the console levels; Path, File and Frame are other kinds.
 */
public enum TYPE {
//CMD
    Info,Warn,Error,
//其他
    Path,File,Frame
}
