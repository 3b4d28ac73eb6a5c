/*
 * Turns an Apollo ResponseReader positioned on a program object into a Program, reading the fields
 * of Program.FIELDS by index and in order. Scalars are read directly. The icon, progress and each
 * module go to nested mappers, so one map call builds the full tree of modules, images, fonts,
 * colors and progress counts.
 */
package app.wellbeing;

import app.survey.model.CompletionStatus;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ProgramMapper implements ResponseFieldMapper<Program> {
    final Program.Icon.IconMapper iconMapper = new Program.Icon.IconMapper();
    
    final Program.ProgramProgress.ProgramProgressMapper progressMapper = new Program.ProgramProgress.ProgramProgressMapper();
    
    final Program.Module.ModuleMapper moduleMapper = new Program.Module.ModuleMapper();
    
    @Override
    public Program map(ResponseReader reader) {
        String typename = reader.readString(Program.FIELDS[0]);
        String programId = (String) reader.readCustomType((ResponseField.CustomTypeField) Program.FIELDS[1]);
        String title = reader.readString(Program.FIELDS[2]);
        String description = reader.readString(Program.FIELDS[3]);
        String statusRaw = reader.readString(Program.FIELDS[4]);
        // A missing status string is passed on as null and Program's constructor then rejects it;
        // otherwise CompletionStatus.fromRawValue converts it.
        CompletionStatus status = statusRaw != null ? CompletionStatus.fromRawValue(statusRaw) : null;
        Program.Icon icon = reader.readObject(Program.FIELDS[5], new ResponseReader.ObjectReader<Program.Icon>() {
            @Override
            public Program.Icon read(ResponseReader reader) {
                return iconMapper.map(reader);
            }
        });
        Program.ProgramProgress progress = reader.readObject(Program.FIELDS[6], new ResponseReader.ObjectReader<Program.ProgramProgress>() {
            @Override
            public Program.ProgramProgress read(ResponseReader reader) {
                return progressMapper.map(reader);
            }
        });
        // Each list element is read as a nested object and mapped by the single moduleMapper, so
        // the resulting list follows the response's order.
        List<Program.Module> modules = reader.readList(Program.FIELDS[7], new ResponseReader.ListReader<Program.Module>() {
            @Override
            public Program.Module read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<Program.Module>() {
                    @Override
                    public Program.Module read(ResponseReader reader) {
                        return moduleMapper.map(reader);
                    }
                });
            }
        });
        return new Program(typename, programId, title, description, status, icon, progress, modules);
    }
}
