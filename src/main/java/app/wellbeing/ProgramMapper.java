package app.wellbeing;

import app.survey.model.CompletionStatus;
import java.util.List;
import u4.q_2;
import w4.m_2;
import w4.o_2;

public final class ProgramMapper implements m_2<Program> {
    final Program.Icon.IconMapper iconMapper = new Program.Icon.IconMapper();
    
    final Program.ProgramProgress.ProgramProgressMapper progressMapper = new Program.ProgramProgress.ProgramProgressMapper();
    
    final Program.Module.ModuleMapper moduleMapper = new Program.Module.ModuleMapper();
    
    @Override
    public Program a(o_2 reader) {
        String typename = reader.a(Program.FIELDS[0]);
        String programId = (String) reader.b((q_2.d_2) Program.FIELDS[1]);
        String title = reader.a(Program.FIELDS[2]);
        String description = reader.a(Program.FIELDS[3]);
        String statusRaw = reader.a(Program.FIELDS[4]);
        CompletionStatus status = statusRaw != null ? CompletionStatus.fromRawValue(statusRaw) : null;
        Program.Icon icon = reader.g(Program.FIELDS[5], new o_2.c_2<Program.Icon>() {
            @Override
            public Program.Icon a(o_2 reader) {
                return iconMapper.a(reader);
            }
        });
        Program.ProgramProgress progress = reader.g(Program.FIELDS[6], new o_2.c_2<Program.ProgramProgress>() {
            @Override
            public Program.ProgramProgress a(o_2 reader) {
                return progressMapper.a(reader);
            }
        });
        List<Program.Module> modules = reader.h(Program.FIELDS[7], new o_2.b_2<Program.Module>() {
            @Override
            public Program.Module a(o_2.a_2 listItemReader) {
                return listItemReader.b(new o_2.c_2<Program.Module>() {
                    @Override
                    public Program.Module a(o_2 reader) {
                        return moduleMapper.a(reader);
                    }
                });
            }
        });
        return new Program(typename, programId, title, description, status, icon, progress, modules);
    }
}
