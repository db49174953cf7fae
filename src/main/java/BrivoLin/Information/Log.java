/*
 * Collects log lines in memory, each tagged with its level and the current visibility flag, and
 * echoes them to standard output while Visible is true. The buffer reaches disk only when down()
 * or read() writes it, replacing the file's contents; create, clear and delete act on the file
 * alone. The default file is record.log in a Logs folder under the working directory.
 */
package BrivoLin.Information;

import java.awt.Desktop;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class Log{
//    属性
    private String Log = "";
    private Object Path = System.getProperty("user.dir")+"\\Logs";
    private Object Name = "record.log";
    private boolean Visible = true;
//    写入流
    private BufferedWriter bufferedWriter;
//    构造
    public Log(){}
    /**
     * The default location contains a backslash, so it is split back into the same folder and
     * name.
     */
    public Log(boolean Visible){Log(Path+"\\"+Name,Visible);}
    public Log(Object Value){Log(Value,Visible);}
    public Log(Object Value,boolean Visible){Log(Value,Visible);}
//    初始化
    private void Log(Object Value,boolean Visible){
        this.Visible = Visible;
//        识别路径
        if(String.valueOf(Value).contains("\\")){
            // Removes every "\\" plus the last segment from the whole string: "D:\\logs\\a.log"
            // gives "D:\\logs", but "D:\\a.log\\a.log" gives "D:" since both copies go.
            Path = String.valueOf(Value).replace("\\"+ String.valueOf(Value).split("\\\\")[String.valueOf(Value).split("\\\\").length-1],"");
            Name = String.valueOf(Value).split("\\\\")[String.valueOf(Value).split("\\\\").length-1];
        }else{
            Name = Value;
        }
    }
//    方法
    public void info(Object msg){
        info(msg,true);
    }
    public void info(Object msg,boolean NextLine){
        if(NextLine){
            if(Visible){
                System.out.println(msg);
            }
            // The tag records the flag, so a hidden message is still kept, as "[INFO-false] msg".
            Log += "[INFO-"+Visible+"] "+msg+"\n";
        }else{
            if(Visible){
                System.out.print(msg);
            }
            // No newline is added, so the next entry's tag follows on the same line.
            Log += "[INFO-"+Visible+"] "+msg;
        }
    }
    public void warn(Object msg){
        warn(msg,true);
    }
    public void warn(Object msg,boolean NextLine){
        if(NextLine){
            if(Visible){
                System.out.println(msg);
            }
            Log += "[WARN-"+Visible+"] "+msg+"\n";
        }else{
            if(Visible){
                System.out.print(msg);
            }
            Log += "[WARN-"+Visible+"] "+msg;
        }
    }
    public void error(Object msg){
        error(msg,true);
    }
    public void error(Object msg,boolean NextLine){
        if(NextLine){
            if(Visible){
                System.out.println(msg);
            }
            Log += "[ERROR-"+Visible+"] "+msg+"\n";
        }else{
            if(Visible){
                System.out.print(msg);
            }
            Log += "[ERROR-"+Visible+"] "+msg;
        }
    }
    public void setLog(String Log){
        this.Log = Log;
    }
    public String getLog(){
        return Log;
    }
    public void clearLog(){
        // Empties the buffer only; the file on disk is untouched.
        Log = "";
    }
    public void printLog(){
        System.out.println(Log);
    }
    public void create(){
        if (!new File(String.valueOf(Path)).exists()){
            new File(String.valueOf(Path)).mkdirs();
        }else{
            System.out.println("已存在路径(\""+Path+"\")");
        }
//      创建文件
        if (!new File(Path+"\\"+Name).exists()) {
            try {
                bufferedWriter = new BufferedWriter(new FileWriter(Path + "\\" + Name));
                bufferedWriter.close();
            } catch (Throwable Error) {
                System.out.println("无法创建日志文件(\""+Path+"\\"+Name+"\")");
            }
        }else{
            System.out.println("已存在文件路径(\""+Path+"\\"+Name+"\")");
        }
    }
    public void clear(){
        try{
            bufferedWriter = new BufferedWriter(new FileWriter(Path+"\\"+Name));
            bufferedWriter.close();
        }catch (Throwable Error){
            System.out.println("无法清理日志文件(\""+Path+"\\"+Name+"\")");
        }
    }
    public void delete(){
        if(new File(Path+"\\"+Name).exists()){
            new File(Path+"\\"+Name).delete();
        }
    }
    public void down(){
        if (!new File(String.valueOf(Path)).exists()){
            new File(String.valueOf(Path)).mkdirs();
        }
        try {
            bufferedWriter = new BufferedWriter(new FileWriter(Path+"\\"+Name));
            // Writes the whole buffer over the file and keeps it in memory, so a second call
            // writes the same lines again plus any new ones.
            bufferedWriter.write(Log);
            bufferedWriter.close();
        }catch (Throwable Error){
            System.out.println("无法创建日志文件(\""+Path+"\\"+Name+"\")");
        }
    }
    public void read(){
        // Writing first makes the opened file match the buffer; where no desktop is available the
        // open fails and is only printed.
        down();
        try{
            Desktop.getDesktop().open(new File(Path+"\\"+Name));
        }catch (Throwable Error){
            System.out.println("无法打开文件路径(\""+Path+"\\"+Name+"\")");
        }
    }
    public void setPath (Object Path){this.Path = Path;}
    public Object getPath (){return Path;}
    public void setName (Object Name){this.Name = Name;}
    public Object getName (){return Name;}
    public void setVisible (boolean Visible){this.Visible = Visible;}
    public boolean getVisible (){return Visible;}
}
