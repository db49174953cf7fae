/*
 * Writes settings to a YAML file through Bukkit's YamlConfiguration, keeping a target path and an
 * in-memory configuration that starts empty.
 */
package BrivoLin.Config;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class Yaml {
//    属性
    private Object Path;
    private YamlConfiguration yamlConfiguration = new YamlConfiguration();

//    构造
    public Yaml(){}
    public Yaml(File Path){Yaml(Path);}
    public Yaml(Object Path){Yaml(Path);}

//    初始化
    private void Yaml(Object Path){
        this.Path = Path;
    }

//    方法
    public void set(Object Path,Object Value){
        yamlConfiguration.set(String.valueOf(Path),Value);
        try{
            // Saves the whole in-memory configuration, so the file holds only values set through
            // this object.
            yamlConfiguration.save(String.valueOf(this.Path));
        }catch (Throwable Error){
            System.out.println("无法更新配置文件(\""+this.Path+"\")");
        }
    }
    public void setPath(Object Path){this.Path = Path;}
    public Object getPath(){return Path;}
}
